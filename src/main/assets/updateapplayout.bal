{"views":[
{"name":"im","type":"ImageView","parent":"","left":64,"top":24,"width":192,"height":192,"image":"jybz.png"},
{"name":"label3","type":"Label","parent":"","left":0,"top":240,"width":320,"height":30,"text":"正在下载新版本...","textColor":-16777216,"gravity":"CENTER"},
{"name":"progressbar1","type":"ProgressBar","parent":"","left":32,"top":270,"width":256,"height":20},
{"name":"label2","type":"Label","parent":"","left":110,"top":290,"width":100,"height":30,"text":"0%","textColor":-16777216,"gravity":"CENTER"},
{"name":"canceldownload","type":"Button","parent":"","left":100,"top":350,"width":120,"height":45,"text":"取消下载"}
]}
