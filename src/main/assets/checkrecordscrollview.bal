{"views":[
{"name":"svmain","type":"ScrollView","parent":"","left":0,"top":0,"width":320,"height":340},
{"name":"pnlab1","type":"Panel","parent":"","left":0,"top":340,"width":320,"height":40,"color":-986896}
]}
